/*
 * Drives the plugin through the stubbed server: each test starts it in a temporary folder, joins
 * alice (ping 35, permissions wimp.viewother and wimp.reload) and bob (ping 75, none), then feeds
 * console lines and checks that the captured standard output begins with the expected text,
 * written with & in place of §.
 */
package com.sollavex.wimp;

import static org.hamcrest.CoreMatchers.startsWith;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class WIMPTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path config;

    @Before
    public void enable() throws Exception {
        CraftServer.start(tmp.getRoot());
        config = tmp.getRoot().toPath().resolve("WIMP/config.yml");
        says("join alice 35 wimp.viewother wimp.reload", "");
        says("join bob 75", "");
    }

    // The answer starts so, with & for the colour sign
    private void says(String line, String answer) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A fresh buffer per call keeps earlier output out of this check.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        CraftServer.run(line);
        assertThat(line, out.toString("UTF-8").replace('\u00a7', '&'), startsWith(answer));
    }

    @Test
    public void enablingWritesDefaultsAndKeepsValues() throws Exception {
        Files.write(config, "my-ping-format: '{PING}!'".getBytes());
        // Disabling and then starting again makes a new plugin instance read the edited file.
        CraftServer.plugin.onDisable();
        CraftServer.start(tmp.getRoot());
        assertEquals("my-ping-format: '{PING}!'\ncheck-ping-format: '&7Ping of {TARGET}: {PING}'\n"
                + "highlightplayernames: true\n", new String(Files.readAllBytes(config)));
    }

    @Test
    public void mypingColoursItsBandsAtTheEdges() throws Exception {
        // Each entry is a colour code followed by a ping, e.g. e41 expects 41ms in &e; the pairs
        // sit on both sides of each boundary.
        for(String band : "a40 e41 e60 c61 c100 4101".split(" ")) {
            // Joining dave again replaces the previous dave, as players are keyed by lower-case
            // name.
            says("join dave " + band.substring(1), "");
            says("dave /myping", "[dave] &7Your ping: &" + band + "ms\n");
        }
        says("/myping", "[console] /myping\n");
    }

    @Test
    public void checkpingShowsAnotherPlayersPingUnlessRefused() throws Exception {
        // BOB still finds bob because the stub looks players up by lower-case name.
        says("alice /cp BOB", "[alice] &7Ping of &6&nbob&7: &c75ms\n");
        says("alice /checkping", "[alice] &cUsage: /cp <username>\n");
        says("alice /cp dave", "[alice] &cTarget not found");
        says("join carol 0 checkping.exempt", "");
        says("alice /cp carol", "[alice] &cYou cannot");
        says("bob /cp alice", "[bob] &cYou do not");
        says("/cp bob", "[console] /cp <username>\n");
    }

    @Test
    public void wrReloadsEditsOnlyWithPermission() throws Exception {
        // The edit is only read on /wr, so the next check still expects the highlighted name.
        Files.write(config, "highlightplayernames: false".getBytes());
        says("bob /wr", "[bob] &cYou do not");
        says("alice /cp bob", "[alice] &7Ping of &6&nbob");
        says("alice /wr", "[alice] &aConfiguration file has been");
        says("alice /cp bob", "[alice] &7Ping of bob: &c75ms\n");
        says("/wr", "[console] &aConfiguration");
    }
}

package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Loads the plugin from plugin.yml into a stand-in server on a temporary folder, as the console does. */
public abstract class PluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	protected Server server;
	protected Player steve, alex;

	@Before
	public void load() throws Exception {
		Functionplus.records.clear();
		Functionplus.expires.clear();
		server = new Server(new PrintStream(out, true, "UTF-8"));
		server.loadPlugin(folder.getRoot());
		steve = server.join("Steve");
		alex = server.join("Alex");
		printed();
	}

	/** What was printed since the last call. */
	protected String printed() {
		String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
		out.reset();
		return text;
	}

	/** What the command printed. */
	protected String cmd(CommandSender sender, String line) {
		printed();
		server.dispatchCommand(sender, line);
		return printed();
	}

	/** Replaces the first match of regex in the data folder's config.yml. */
	protected void editConfig(String regex, String replacement) throws IOException {
		Path config = folder.getRoot().toPath().resolve("Functionplus/config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replaceFirst(regex, replacement).getBytes(StandardCharsets.UTF_8));
	}
}

// Stand-in for Minecraft 1.7.10's StatCollector: translates keys through the loaded en_US.lang files; an unknown key stays as it is.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	private static final Map<String, String> translations = new HashMap<String, String>();

	/** Reads assets/DOMAIN/lang/en_US.lang ("key=text" lines) when the loader holds it. */
	public static void load(ClassLoader loader, String domain) throws IOException {
		InputStream in = loader.getResourceAsStream("assets/" + domain + "/lang/en_US.lang");
		if (in == null) {
			return;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			int equals = line.indexOf('=');
			if (equals > 0 && !line.startsWith("#")) {
				translations.put(line.substring(0, equals), line.substring(equals + 1));
			}
		}
		reader.close();
	}

	public static String func_74838_a(String key) {
		String text = translations.get(key);
		return text == null ? key : text;
	}
}

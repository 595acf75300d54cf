// Stand-in for Forge 1.7.10's Configuration: a file of categories holding commented "I:key=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saving writes only each category's comment lines and its I: lines, without Forge's file header
 * or the ruled banners it puts around categories.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	private final Map<String, String> comments = new LinkedHashMap<String, String>();

	public Configuration(File file) {
		this.file = file;
	}

	private Map<String, Property> category(String name) {
		if (!categories.containsKey(name)) {
			categories.put(name, new LinkedHashMap<String, Property>());
		}
		return categories.get(name);
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			String current = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.endsWith("{")) {
					current = line.substring(0, line.length() - 1).trim();
				} else if (line.equals("}")) {
					current = null;
				} else if (current != null && !line.startsWith("#") && line.contains("=")) {
					String key = line.substring(line.indexOf(':') + 1, line.indexOf('='));
					category(current).put(key, new Property(line.substring(line.indexOf('=') + 1)));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public Property get(String category, String key, int defaultValue) {
		if (!category(category).containsKey(key)) {
			category(category).put(key, new Property(String.valueOf(defaultValue)));
		}
		return category(category).get(key);
	}

	public void addCustomCategoryComment(String category, String comment) {
		comments.put(category, comment);
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				comment(out, "", comments.get(category.getKey()));
				out.println(category.getKey() + " {");
				for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
					comment(out, "    ", property.getValue().comment);
					out.println("    I:" + property.getKey() + "=" + property.getValue().value);
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void comment(PrintWriter out, String indent, String comment) {
		if (comment != null) {
			for (String line : comment.split("\n")) {
				out.println(indent + "# " + line);
			}
		}
	}
}

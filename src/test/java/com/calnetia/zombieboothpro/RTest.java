/*
 * Compares the resource ids that R exposes at runtime with those in the generated target/R.java,
 * turning both into sorted "type/name=0xid" strings.
 */
package com.calnetia.zombieboothpro;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class RTest {
	@Test
	public void aaptGivesEachResourceTheIdInR() throws Exception {
		Set<String> expected = new TreeSet<>();
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				expected.add(String.format("%s/%s=0x%08x", type.getSimpleName(), field.getName(), field.getInt(null)));
		Set<String> packaged = new TreeSet<>();
		String type = null;
		Matcher m = Pattern.compile("class (\\w+)|int (\\w+)=(0x\\w+);").matcher(Files.readString(Paths.get("target/R.java")));
		while (m.find()) {
			// A class match sets the current type, and each later int line is tagged with it.
			if (m.group(1) != null) type = m.group(1);
			else packaged.add(type + "/" + m.group(2) + "=" + m.group(3));
		}
		// Both sides are sets, so order doesn't matter and duplicate entries collapse.
		assertEquals(expected, packaged);
	}
}

/*
 * Checks ContentTypeManagerImpl through the IContentTypeManager interface: lookup by id, the full
 * type list, matching file names to types, and how unknown, null or unmatched input behaves. Each
 * test builds its expectations from getContentType, so they rely on it returning one shared
 * instance per id.
 */
package org.eclipse.core.runtime.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ContentTypeManagerImplTest {

	/**
	 * JUnit 4 makes a new test-class instance per test method, so each test gets its own manager.
	 */
	private final IContentTypeManager manager = new ContentTypeManagerImpl();

	@Test
	public void looksUpATypeById() {
		assertEquals("java heap dump", manager.getContentType("org.eclipse.mat.JavaHeapDump").getName());
	}

	@Test
	public void listsTheContentTypes() {
		// assertArrayEquals compares by position, so this order is the order getAllContentTypes
		// must return.
		String[] ids = { "com.ibm.dtfj.phd", "com.ibm.dtfj.phd.gz", "com.ibm.dtfj.javacore", "com.ibm.dtfj.out",
				"com.ibm.dtfj.bin", "com.ibm.dtfj.dump", "com.ibm.dtfj.mdmp", "com.ibm.dtfj.dmp",
				"org.eclipse.mat.JavaHeapDump" };
		IContentType[] expected = new IContentType[ids.length];
		for (int i = 0; i < ids.length; i++)
			expected[i] = manager.getContentType(ids[i]);
		assertArrayEquals(expected, manager.getAllContentTypes());
	}

	@Test
	public void findsTheTypeOfAFileName() {
		// assertSame shows that name lookup returns the same instance that id lookup gives.
		assertSame(manager.getContentType("com.ibm.dtfj.javacore"), manager.findContentTypeFor(null, "javacore.txt"));
		assertArrayEquals(new IContentType[] { manager.getContentType("com.ibm.dtfj.phd.gz") },
				manager.findContentTypesFor(null, "heap.phd.gz"));
	}

	@Test
	public void tellsATypesNameSuffixAndKind() {
		IContentType phd = manager.getContentType("com.ibm.dtfj.phd");
		assertEquals("PHD", phd.getName());
		assertEquals("phd", phd.getFileSpecs(8)[0]);
		assertTrue(phd.isKindOf(phd));
	}

	@Test
	public void unknownOrNullIdThrows() {
		// An unknown id throws instead of returning null.
		assertThrows(UnsupportedOperationException.class, () -> manager.getContentType("com.ibm.dtfj.none"));
		assertThrows(NullPointerException.class, () -> manager.getContentType(null));
	}

	@Test
	public void mdmpIsNotTakenForDmp() {
		IContentType mdmp = manager.getContentType("com.ibm.dtfj.mdmp");
		// "core.mdmp" also ends in "dmp", so this checks that only the mdmp type is found, in both
		// the single and the array lookup.
		assertSame(mdmp, manager.findContentTypeFor(null, "core.mdmp"));
		assertArrayEquals(new IContentType[] { mdmp }, manager.findContentTypesFor(null, "core.mdmp"));
		assertSame(manager.getContentType("com.ibm.dtfj.dmp"), manager.findContentTypeFor(null, "core.dmp"));
	}

	@Test
	public void nullNameFindsNothing() {
		// A null name yields null or an empty array, while an unmatched name throws.
		assertNull(manager.findContentTypeFor(null, null));
		assertEquals(0, manager.findContentTypesFor(null, null).length);
	}

	@Test
	public void nameMatchingNoSuffixThrows() {
		assertThrows(UnsupportedOperationException.class, () -> manager.findContentTypeFor(null, "notes.doc"));
		assertThrows(UnsupportedOperationException.class, () -> manager.findContentTypesFor(null, "notes.doc"));
	}

	@Test
	public void aTypeIsAKindOfItselfOnly() {
		// A type is not a kind of the gzipped variant of itself.
		assertFalse(manager.getContentType("com.ibm.dtfj.phd").isKindOf(manager.getContentType("com.ibm.dtfj.phd.gz")));
	}

}

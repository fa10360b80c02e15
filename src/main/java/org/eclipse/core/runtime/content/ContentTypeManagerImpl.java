/*
 * Supplies a fixed set of dump-file content types and resolves them by identifier or by file-name
 * suffix. Each type is an anonymous IContentType singleton held in a static field. getContentType
 * switches on the identifier. The two find methods test the name's ending against each type's one
 * file spec in a fixed order and return the first match. These lookups only compare against the
 * shared constants, and unmatched non-null inputs raise UnsupportedOperationException instead of
 * returning null.
 */
package org.eclipse.core.runtime.content;

import java.io.InputStream;

public class ContentTypeManagerImpl implements IContentTypeManager {

	/**
	 * isKindOf is true only for this same instance, so no type counts as a kind of another.
	 * getFileSpecs ignores its argument and returns one extension with no leading dot; the other
	 * types follow the same pattern.
	 */
	static IContentType PHD = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == PHD)
				return true;
			return false;
		}

		public String getName() {
			return "PHD";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "phd" };
		}

	};

	static IContentType PHD_GZ = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == PHD_GZ)
				return true;
			return false;
		}

		public String getName() {
			return "PHD GZ";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "phd.gz" };
		}

	};

	static IContentType IBM_Javadump = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == IBM_Javadump)
				return true;
			return false;
		}

		public String getName() {
			return "IBM Javadump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "txt" };
		}
	};

	/**
	 * Shares its display name with IBM_Javadump, so only identity or the file spec tells the two
	 * apart.
	 */
	static IContentType DUMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == DUMP)
				return true;
			return false;
		}

		public String getName() {
			return "IBM Javadump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "dump" };
		}
	};

	static IContentType MDMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == MDMP)
				return true;
			return false;
		}

		public String getName() {
			return "mdmp heap dump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "mdmp" };
		}
	};

	static IContentType DMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == DMP)
				return true;
			return false;
		}

		public String getName() {
			return "dmp heap dump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "dmp" };
		}
	};

	static IContentType JAVA_HEAP_DUMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == JAVA_HEAP_DUMP)
				return true;
			return false;
		}

		public String getName() {
			return "java heap dump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "hprof" };
		}
	};

	static IContentType IBM_YCRASH_OUT_DUMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == IBM_YCRASH_OUT_DUMP)
				return true;
			return false;
		}

		public String getName() {
			return "IBM yCrash Javadump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "out" };
		}
	};
	
	/**
	 * Shares its display name with IBM_YCRASH_OUT_DUMP; only the "bin" spec or identity
	 * distinguishes them.
	 */
	static IContentType IBM_YCRASH_BIN_DUMP = new IContentType() {

		public boolean isKindOf(IContentType other) {
			if (other == IBM_YCRASH_BIN_DUMP)
				return true;
			return false;
		}

		public String getName() {
			return "IBM yCrash Javadump";
		}

		public String[] getFileSpecs(int type) {
			return new String[] { "bin" };
		}
	};
	
	/**
	 * Prints the id, then matches it exactly and case-sensitively. A null id makes the String
	 * switch throw NullPointerException, and an unlisted id throws UnsupportedOperationException.
	 */
	@Override
	public IContentType getContentType(String typeId) {
		System.out.println("Content Type - " + typeId);

		switch (typeId) {
		case "com.ibm.dtfj.phd":
			return PHD;
		case "com.ibm.dtfj.phd.gz":
			return PHD_GZ;
		case "com.ibm.dtfj.javacore":
			return IBM_Javadump;
		case "com.ibm.dtfj.mdmp":
			return MDMP;
		case "com.ibm.dtfj.dump":
			return DUMP;
		case "com.ibm.dtfj.dmp":
			return DMP;
		case "org.eclipse.mat.JavaHeapDump":
			return JAVA_HEAP_DUMP;
		case "com.ibm.dtfj.out":
			return IBM_YCRASH_OUT_DUMP;
		case "com.ibm.dtfj.bin":
			return IBM_YCRASH_BIN_DUMP;
		}

		throw new UnsupportedOperationException(
				"getContentType for " + typeId);
	}

	@Override
	public IContentType[] getAllContentTypes() {
		// Builds a new array on each call, so a caller changing it does not affect later calls.
		// This order differs from the order the find methods test suffixes.
		return new IContentType[] { PHD, PHD_GZ, IBM_Javadump, IBM_YCRASH_OUT_DUMP, IBM_YCRASH_BIN_DUMP, DUMP, MDMP, DMP, JAVA_HEAP_DUMP };
	}

	@Override
	public IContentType findContentTypeFor(InputStream stream, String name) {
		// A null name gives null here but an empty array in findContentTypesFor. A non-null name
		// with no match throws instead.
		if (name == null)
			return null;
		// Matching is a plain suffix test with no dot, so "core.txt" resolves to IBM_Javadump and
		// a bare "hprof" to JAVA_HEAP_DUMP. Only the name is used; the stream is not read.
		if (name.endsWith(PHD.getFileSpecs(8)[0])) {
			return PHD;
		}
		// No clash with the PHD test: "x.phd.gz" ends in "gz", not "phd", so it reaches this
		// check.
		if (name.endsWith(PHD_GZ.getFileSpecs(8)[0])) {
			return PHD_GZ;
		}
		if (name.endsWith(IBM_Javadump.getFileSpecs(8)[0])) {
			return IBM_Javadump;
		}
		if (name.endsWith(DUMP.getFileSpecs(8)[0])) {
			return DUMP;
		}
		if (name.endsWith(IBM_YCRASH_OUT_DUMP.getFileSpecs(8)[0])) {
			return IBM_YCRASH_OUT_DUMP;
		}
		if (name.endsWith(IBM_YCRASH_BIN_DUMP.getFileSpecs(8)[0])) {
			return IBM_YCRASH_BIN_DUMP;
		}
		// MDMP must stay ahead of DMP, because "a.mdmp" also ends with "dmp" and would otherwise
		// be classified as DMP.
		if (name.endsWith(MDMP.getFileSpecs(8)[0])) {
			return MDMP;
		}
		if (name.endsWith(DMP.getFileSpecs(8)[0])) {
			return DMP;
		}
		if (name.endsWith(JAVA_HEAP_DUMP.getFileSpecs(8)[0])) {
			return JAVA_HEAP_DUMP;
		}

		throw new UnsupportedOperationException("findContentTypeFor:" + name);
	}

	@Override
	public IContentType[] findContentTypesFor(InputStream stream, String name) {
		// Mirrors findContentTypeFor with the same test order, wrapping the first match in a
		// one-element array. It never returns more than one type.
		System.out.println("Name - " + name);
		if (name == null)
			return new IContentType[] {};
		if (name.endsWith(PHD.getFileSpecs(8)[0])) {
			return new IContentType[] { PHD };
		}
		if (name.endsWith(PHD_GZ.getFileSpecs(8)[0])) {
			return new IContentType[] { PHD_GZ };
		}
		if (name.endsWith(IBM_Javadump.getFileSpecs(8)[0])) {
			return new IContentType[] { IBM_Javadump };
		}
		if (name.endsWith(DUMP.getFileSpecs(8)[0])) {
			return new IContentType[] { DUMP };
		}
		if (name.endsWith(IBM_YCRASH_OUT_DUMP.getFileSpecs(8)[0])) {
			return new IContentType[] { IBM_YCRASH_OUT_DUMP };
		}
		if (name.endsWith(IBM_YCRASH_BIN_DUMP.getFileSpecs(8)[0])) {
			return new IContentType[] { IBM_YCRASH_BIN_DUMP };
		}
		if (name.endsWith(MDMP.getFileSpecs(8)[0])) {
			return new IContentType[] { MDMP };
		}
		if (name.endsWith(DMP.getFileSpecs(8)[0])) {
			return new IContentType[] { DMP };
		}
		if (name.endsWith(JAVA_HEAP_DUMP.getFileSpecs(8)[0])) {
			return new IContentType[] { JAVA_HEAP_DUMP };
		}

		throw new UnsupportedOperationException("findContentTypeFor:" + name);
	}

}

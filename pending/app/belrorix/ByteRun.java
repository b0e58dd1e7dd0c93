/*
 * Writes a slice of the source array into a bit stream as 8-bit values, after escape code 31 and a
 * length header.
 */
package app.belrorix;

import a9.BitWriter;

public final class ByteRun extends Segment {
	public final short start;
	public final short length;

	public ByteRun(final Segment previous, final int start, final int length) {
		super(previous);

		this.start = (short) start;
		this.length = (short) length;
	}

	@Override
	public final void writeTo(final BitWriter w, final byte[] source) {
		for (int i = 0; i < this.length; i += 1) {
			int length = this.length;

			// Escape code 31, then the run length (16 bits when longer than 62 bytes)
			if (i == 0 || (i == 31 && length <= 62)) {
				w.writeBits(31, 5);

				// A 40-byte run writes 31 and 31 before byte 0, then 31 and 9 before byte 31. A
				// 100-byte run writes 31 and then 69 in 16 bits, once.
				if (length > 62) {
					length -= 31;

					w.writeBits(length, 16);
				} else if (i == 0) {
					w.writeBits(Math.min(length, 31), 5);
				} else {
					length -= 31;

					w.writeBits(length, 5);
				}
			}

			w.writeBits(source[start + i], 8);
		}
	}
	@Override
	public final String toString() {
		return ("<" + start + "::" + (start + length - 1) + ">");
	}
}

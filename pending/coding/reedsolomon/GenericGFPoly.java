/*
 * Represents a polynomial over a GenericGF field as an array of coefficients, highest degree
 * first. The constructor strips leading zeros, so index 0 is nonzero unless the polynomial is the
 * one-entry zero {0}. add XORs coefficients aligned at the constant end and passes the sum back
 * through the constructor, which trims it again. toString renders each term's coefficient as a
 * power of the field generator, using the field's logTable.
 */
package coding.reedsolomon;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GenericGF field;

    /**
     * Rejects an empty array. When the array has one entry or a nonzero lead, the caller's array
     * is kept without a copy. Example: {0,0,3,5} scans to index 2 and is trimmed to {3,5}, while
     * {0,0} reaches length and becomes {0}.
     */
    public GenericGFPoly(GenericGF genericGF, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = genericGF;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // strip leading zero coefficients
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int trimmedLength = length - firstNonZero;
        int[] trimmed = new int[trimmedLength];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmedLength);
    }

    public final GenericGFPoly add(GenericGFPoly other) {
        GenericGF otherField = other.field;
        GenericGF genericGF = this.field;
        if (!genericGF.equals(otherField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] larger = this.coefficients;
        // Because of the constructor's rule, index 0 is zero only for the zero polynomial, so
        // adding zero returns the other operand unchanged.
        if (larger[0] == 0) {
            return other;
        }
        int[] smaller = other.coefficients;
        if (smaller[0] == 0) {
            return this;
        }
        // Equal lengths also swap, which is harmless. Example: {1,2,3} plus {4,5} gives lengthDiff
        // 1 and {1, 4^2, 5^3} = {1,6,6}. {3,1} plus {3,2} gives {0,3}, which the constructor trims
        // to {3}.
        if (larger.length <= smaller.length) {
            int[] temp = larger;
            larger = smaller;
            smaller = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new GenericGFPoly(genericGF, sumDiff);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        // Walks from the highest degree down to zero and skips zero coefficients. A coefficient of
        // 1 prints only the power of x unless the term is constant, so {1,0,c} starts with just
        // x^2.
        for (int degree = this.coefficients.length - 1; degree >= 0; degree--) {
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GenericGF genericGF = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // The coefficient is written as a^exponent from the field's log table, with
                    // exponent 0 shown as 1 and exponent 1 shown as a.
                    int exponent = genericGF.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}

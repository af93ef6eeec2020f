/*
 * toDecimal parses the whole part with BigInteger in the given radix and adds the fraction as its
 * digits over radix^n, cut to 20 decimal places. fromDecimal prints the whole part with
 * BigInteger.toString and builds fraction digits by multiplying by the radix again and again. Both
 * handle the sign separately and turn parse failures into "".
 */
package core;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Converts numbers, fractions included, between binary, octal, hexadecimal and decimal text.
 * Text that is not a number in the given base gives "".
 */
public final class RadixConverter {
    /**
     * Caps fraction digits: decimal places when reading and radix digits when writing, so decimal
     * 0.1 in binary stops after 20 digits instead of repeating without end.
     */
    private static final int FRACTION_DIGITS = 20;

    public static String binaryToDecimal(String s) { return toDecimal(s, 2); }
    public static String octalToDecimal(String s) { return toDecimal(s, 8); }
    public static String hexToDecimal(String s) { return toDecimal(s, 16); }
    public static String decimalToBinary(String s) { return fromDecimal(s, 2); }
    public static String decimalToOctal(String s) { return fromDecimal(s, 8); }
    public static String decimalToHex(String s) { return fromDecimal(s, 16); }

    private static String toDecimal(String s, int radix) {
        try {
            // \w also lets through letters and underscore, so digits that are invalid for the
            // radix fail later in BigInteger and end up in the catch.
            if (!s.matches("-?\\w+(\\.\\w*)?")) return "";
            boolean negative = s.startsWith("-");
            String[] parts = (negative ? s.substring(1) : s).split("\\.", -1);
            BigDecimal value = new BigDecimal(new BigInteger(parts[0], radix));
            if (parts.length == 2 && !parts[1].isEmpty()) {
                BigInteger fraction = new BigInteger(parts[1], radix);
                BigDecimal scale = new BigDecimal(BigInteger.valueOf(radix).pow(parts[1].length()));
                // Binary 1.1, for example: the fraction 1 over 2^1 gives 0.5, so the value is 1.5.
                value = value.add(new BigDecimal(fraction).divide(scale, FRACTION_DIGITS, RoundingMode.DOWN));
            }
            // stripTrailingZeros removes the padding left by the 20-place division, so the result
            // prints as 1.5 and not 1.50000000000000000000.
            return (negative ? value.negate() : value).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException | ArithmeticException e) {
            return "";
        }
    }

    private static String fromDecimal(String s, int radix) {
        try {
            BigDecimal value = new BigDecimal(s);
            BigDecimal abs = value.abs();
            BigInteger whole = abs.toBigInteger();
            StringBuilder out = new StringBuilder(whole.toString(radix).toUpperCase());
            BigDecimal fraction = abs.subtract(new BigDecimal(whole));
            if (fraction.signum() != 0) {
                out.append('.');
                BigDecimal base = BigDecimal.valueOf(radix);
                for (int i = 0; i < FRACTION_DIGITS && fraction.signum() != 0; i++) {
                    fraction = fraction.multiply(base);
                    // intValue truncates, so the digit is the whole part after multiplying: 0.625
                    // * 2 = 1.25 gives 1 and leaves 0.25, then 0.5 gives 0, then 1.0 gives 1,
                    // which yields .101.
                    int digit = fraction.intValue();
                    out.append(Character.toUpperCase(Character.forDigit(digit, radix)));
                    fraction = fraction.subtract(BigDecimal.valueOf(digit));
                }
            }
            return (value.signum() < 0 ? "-" : "") + out;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}

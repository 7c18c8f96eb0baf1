package app.location;

public final class HashUtil {

    // Adds a field value to the running hash and mixes in the next field number.
    public static int combineHash(int hash, int value, int valueMultiplier, int nextFieldNumber, int fieldMultiplier) {
        // Wraps on int overflow. For example, (0+1)*37+2 = 39, and 39*53 = 2067.
        return ((hash + value) * valueMultiplier + nextFieldNumber) * fieldMultiplier;
    }

    /**
     * Computes typeMultiplier * (hashMultiplier * hash + typeCode) with int wraparound. (1, 37, 1,
     * 53) gives 53 * 38 = 2014.
     */
    public static int combineHash(
            int hash,
            int hashMultiplier,
            int typeCode,
            int typeMultiplier) {
        return (typeMultiplier * ((hashMultiplier * hash) + typeCode));
    }
}

package app.location;

public final class HashUtil2 {
  /**
   * Computes typeMultiplier * (hashMultiplier * hash + typeCode) with int wraparound. (1, 37, 1,
   * 53) gives 53 * 38 = 2014.
   */
  public static int combineHash(
      int hash,
      int hashMultiplier,
      int typeCode,
      int typeMultiplier) {
    return (typeMultiplier * ((hashMultiplier * hash) + typeCode)) ;
  }
}

/*
 * Value type naming an icon pack by its package name, so it can serve as a map key or set element.
 */
package app.core;

import java.util.Objects;

public final class IconPackInfo {
   public final String packageName;

   public IconPackInfo(String packageName) {
      this.packageName = packageName;
   }

   @Override
   public boolean equals(Object other) {
      // instanceof is false for null, so equals(null) is false; two instances with null names are
      // equal.
      return other instanceof IconPackInfo && Objects.equals(packageName, ((IconPackInfo)other).packageName);
   }

   @Override
   public int hashCode() {
      // Returning 0 for a null name keeps hashCode consistent with equals.
      return packageName == null ? 0 : packageName.hashCode();
   }

   @Override
   public String toString() {
      return "IconPackInfo(packageName=" + packageName + ")";
   }
}

/*
 * Checks that IconPackItem's equality, hashCode and toString all rest on its IconPackInfo. Items
 * whose infos have equal package names are equal, and a null info equals only another null info
 * and hashes to 0.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class IconPackItemTest {
   @Test
   public void identityRestsOnInfo() {
      IconPackItem item = new IconPackItem(new IconPackInfo("p"));
      assertEquals(item, new IconPackItem(new IconPackInfo("p")));
      assertEquals(item.hashCode(), new IconPackItem(new IconPackInfo("p")).hashCode());
      assertNotEquals(item, new IconPackItem(new IconPackInfo("q")));
      assertNotEquals(item, new IconPackItem(null));
      assertEquals(new IconPackItem(null), new IconPackItem(null));
      assertEquals(0, new IconPackItem(null).hashCode());
      // toString nests the toString of the info, so a change to either format breaks this line.
      assertEquals("IconPack(iconPackInfo=IconPackInfo(packageName=p))", item.toString());
   }
}

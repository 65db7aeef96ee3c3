// Stands in for androidx.profileinstaller's DexProfileData: the profile of one dex file of the APK.
package app.health;

import java.util.TreeMap;

public final class DexProfileEntry {
    public final String apkName;
    /** The key the profile names the dex file by. */
    public final String dexKey;
    public final long dexChecksum;
    public final int numMethodIds;
    /** Type ids of the dex file, from the metadata; 0 when not known. */
    public final int numTypeIds;
    /** Type ids of the classes to load at startup, ascending. */
    public final int[] classes;
    /** Method index to flags (ProfileUtils.HOT, STARTUP, POST_STARTUP), ascending. */
    public final TreeMap<Integer, Integer> methods;

    public DexProfileEntry(String apkName, String dexKey, long dexChecksum, int numMethodIds, int numTypeIds, int[] classes, TreeMap<Integer, Integer> methods) {
        this.apkName = apkName;
        this.dexKey = dexKey;
        this.dexChecksum = dexChecksum;
        this.numMethodIds = numMethodIds;
        this.numTypeIds = numTypeIds;
        this.classes = classes;
        this.methods = methods;
    }
}

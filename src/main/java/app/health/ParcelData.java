package app.health;

import android.os.Parcelable;

/** A parcelable extra that PlatformCompat.getParcelableExtra reads. */
public interface ParcelData extends Parcelable {}

// Stand-in for Firebase Auth (not served here): its internal second-factor info, a Parcelable with no fields.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzagq extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzagq> CREATOR =
      new Parcelable.Creator<zzagq>() {
        @Override
        public zzagq createFromParcel(Parcel in) {
          int end = SafeParcelReader.validateObjectHeader(in);
          while (in.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(in, in.readInt());
          }
          SafeParcelReader.ensureAtEnd(in, end);
          return new zzagq();
        }

        @Override
        public zzagq[] newArray(int size) {
          return new zzagq[size];
        }
      };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
  }
}

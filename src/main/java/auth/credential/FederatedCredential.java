/*
 * Immutable carrier of five sign-in values that writes itself as one SafeParcel object. CREATOR
 * reads the same layout back, so writeToParcel and the creator's cases together define the wire
 * format.
 */
package auth.credential;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Federated sign-in result read by FederatedCreator; field 3 is not used.
 */
public final class FederatedCredential extends AbstractSafeParcelable {

  /**
   * Parcel finds this field by name, so it must stay public, static and called CREATOR.
   */
  @NonNull
  public static final Parcelable.Creator<FederatedCredential> CREATOR = new FederatedCreator();

  public final String providerId;

  public final String idToken;

  public final String accessToken;

  public final String pendingTicket;

  public final boolean isNewUser;

  public FederatedCredential(
      String providerId,
      String idToken,
      String accessToken,
      String pendingTicket,
      boolean isNewUser) {
    this.providerId = providerId;
    this.idToken = idToken;
    this.accessToken = accessToken;
    this.pendingTicket = pendingTicket;
    this.isNewUser = isNewUser;
  }

  @Override
  public final void writeToParcel(@NonNull final Parcel dest, final int flags) {
    // Field numbers must match FederatedCreator's cases.
    final int start = SafeParcelWriter.beginObjectHeader(dest);
    // With writeNull false, a null string writes no field at all, and the reader keeps its null
    // default.
    SafeParcelWriter.writeString(dest, 1, this.providerId, false);
    SafeParcelWriter.writeString(dest, 2, this.idToken, false);
    SafeParcelWriter.writeString(dest, 4, this.accessToken, false);
    SafeParcelWriter.writeBoolean(dest, 5, this.isNewUser);
    // pendingTicket is the fourth constructor argument but goes out as field 6. The reader
    // dispatches on ids, so only the ids have to agree, not the order.
    SafeParcelWriter.writeString(dest, 6, this.pendingTicket, false);
    // Back-patches the object length at start, so nothing may be written after this call.
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}

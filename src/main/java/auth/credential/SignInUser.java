/*
 * Abstract contract for a signed-in user: identity and profile getters, access to the stored token
 * response, provider lists, and operations that return a SignInUser. Being parcelable and a
 * ProviderInfo, it also carries its own provider id.
 */
package auth.credential;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUserMetadata;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class SignInUser extends AbstractSafeParcelable implements ProviderInfo {

  @NonNull
  public abstract String getUid();

  @NonNull
  public abstract String getCreationTimestamp();

  @Nullable
  public abstract Uri getPhotoUrl();

  @Nullable
  public abstract String getDisplayName();

  @Nullable
  public abstract String getEmail();

  @Nullable
  public abstract String getPhoneNumber();

  @Nullable
  public abstract String getTenantId();

  @NonNull
  public abstract FirebaseUserMetadata getUserMetadata();

  @NonNull
  public abstract String getRefreshToken();

  public abstract void setProtoResponse(@NonNull zzafm protoResponse);

  @NonNull
  public abstract zzafm getProtoResponse();

  public abstract boolean isAnonymous();

  /**
   * May return null, while getProviderData is declared non-null, so only this list needs a null
   * check.
   */
  @Nullable
  public abstract List<String> getProviderIds();

  /**
   * Takes a raw ArrayList, so the compiler does not check its element types.
   */
  public abstract void setProviderData(@NonNull ArrayList providers);

  @NonNull
  public abstract SignInUser getAuthTask();

  @NonNull
  public abstract SignInUser linkAccounts(@NonNull List linkUsers);

  @NonNull
  public abstract List<? extends ProviderInfo> getProviderData();

  @NonNull
  public abstract FirebaseApp getFirebaseApp();
}

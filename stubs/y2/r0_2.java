// Stand-in for Firebase Auth (not served here): its internal failure callback, under the name auth.credential.AuthCallback uses.
package y2;

import com.google.android.gms.common.api.Status;

public interface r0_2 {
  void zza(Status status);
}

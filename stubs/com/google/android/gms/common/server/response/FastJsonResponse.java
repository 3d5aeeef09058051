// Stand-in for Play services (play-services-base): FastJsonResponse.FieldConverter<I, O>, whose four methods converter.NameIndex does not implement.
package com.google.android.gms.common.server.response;

public abstract class FastJsonResponse {
    public interface FieldConverter<I, O> {}
}

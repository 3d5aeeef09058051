// Stand-in for Play services (play-services-base): FastJsonResponse.FieldConverter<I, O>, whose four methods tortalor.NameIndex does not implement.
package d0.a_2;

public interface b_2<I, O> {}

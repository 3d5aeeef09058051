package converter;

/** The client whose converter factories are asked for converters; it is handed to them as is. */
public final class ApiClient {}

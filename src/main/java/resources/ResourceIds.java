package resources;

public final class ResourceIds {
    // Attribute resource ids.
    public static final int[] ids = {2130969342};
}

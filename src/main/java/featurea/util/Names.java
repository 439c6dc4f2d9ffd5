package featurea.util;

public final class Names {

    private Names() {
    }

    /**
     * The simple name split into words: "featurea.tanks.objects.MyScreen" gives "My Screen", and a
     * nested "a.Outer$Item" gives "Item".
     */
    public static String toDisplayName(String typeName) {
        String simpleName = typeName.substring(Math.max(typeName.lastIndexOf('.'), typeName.lastIndexOf('$')) + 1);
        return simpleName.replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ");
    }
}

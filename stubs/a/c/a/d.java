// Stand-in for the Kotlin runtime's kotlin.jvm.internal.DefaultConstructorMarker: a type only,
// which callers pass as null to tell a synthetic constructor apart.
package a.c.a;

public final class d {
    private d() {
    }
}

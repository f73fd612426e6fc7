package functions;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1. */
public interface OneArgFunction extends Function1<Object, Object> {
}

package lambdas

import kotlin.jvm.internal.Lambda

/** Stand-in for Kotlin's Lambda base class. */
abstract class LambdaBase(arity: Int) : Lambda<Any?>(arity)

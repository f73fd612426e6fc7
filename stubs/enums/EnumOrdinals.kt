/** Stand-in for R8's helper on unboxed enums (value = ordinal + 1). */
package enums

object EnumOrdinals {
    fun same(a: Int, b: Int) = a == b
}

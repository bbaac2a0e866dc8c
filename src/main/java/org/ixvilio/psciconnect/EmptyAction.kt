package org.ixvilio.psciconnect

// Provides a stable no-op action.
object EmptyAction : () -> Unit {
    /**
     * As a single object, every use is the same instance and stays equal across recompositions.
     */
    override fun invoke() = Unit
}

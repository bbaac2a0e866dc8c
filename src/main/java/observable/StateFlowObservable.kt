package observable

import kotlinx.coroutines.flow.StateFlow

/**
 * Wraps a state flow so observers outside Compose can hold it; the flow is never null.
 */
class StateFlowObservable(private val flow: StateFlow<*>)

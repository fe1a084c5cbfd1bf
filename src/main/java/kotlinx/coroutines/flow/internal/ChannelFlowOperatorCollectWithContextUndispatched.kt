package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run by collectWithContextUndispatched: the operator collects into the given collector.
internal suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatchedBlock(collector: FlowCollector<T>) {
  k(collector)
}

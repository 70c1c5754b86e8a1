@file:JvmName("StateFlowFactory")

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

fun e(value: AuthResult?): LoadingState = LoadingState(MutableStateFlow(value))

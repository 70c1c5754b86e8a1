package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher that server calls and storage run on. */
class DispatcherConfig(val dispatcher: CoroutineDispatcher)

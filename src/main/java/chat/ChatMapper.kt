package chat

import app.datasource.DataSourcesHolder

/**
 * One register use case over the register repository; the flag tells which of the two it is.
 */
class ChatMapper(val dataSourcesHolder: DataSourcesHolder, val flag: Int)

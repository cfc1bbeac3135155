package usecase

import app.repository.DataSourceHolder

/**
 * Logs the user's actions through the general repository.
 */
class LogUserAction(val repository: DataSourceHolder)

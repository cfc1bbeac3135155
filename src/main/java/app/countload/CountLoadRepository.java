/*
 * Wraps the local count-load data source. Both constructor arguments must be non-null, or
 * Intrinsics throws a NullPointerException before anything is stored.
 */
package app.countload;

import app.datasource.CountLoadAppLocalDatasource;

import kotlin.jvm.internal.Intrinsics;

public final class CountLoadRepository
{
  public final CountLoadAppLocalDatasource localDatasource;
  
  public CountLoadRepository(CountLoadAppLocalDatasource paramCountLoadAppLocalDatasource, InboxRepository paramInboxRepository)
  {
    Intrinsics.checkNotNullParameter(paramCountLoadAppLocalDatasource, "countLoadAppLocalDatasource");
    Intrinsics.checkNotNullParameter(paramInboxRepository, "countLoadAppRemoteDatasource");
    localDatasource = paramCountLoadAppLocalDatasource;
  }
}

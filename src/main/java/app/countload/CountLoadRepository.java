package app.countload;

import app.datasource.CountLoadAppLocalDatasource;

import f4.Intrinsics;

/**
 * Both constructor arguments go through Intrinsics.k with their names before the local datasource
 * is stored.
 */
public final class CountLoadRepository
{
  public final CountLoadAppLocalDatasource localDatasource;
  
  public CountLoadRepository(CountLoadAppLocalDatasource paramCountLoadAppLocalDatasource, InboxRepository paramInboxRepository)
  {
    Intrinsics.k("countLoadAppLocalDatasource", paramCountLoadAppLocalDatasource);
    Intrinsics.k("countLoadAppRemoteDatasource", paramInboxRepository);
    localDatasource = paramCountLoadAppLocalDatasource;
  }
}

package ir.lanrodor.businessrobotandroid.data.remote.model.general

import ir.lanrodor.core.model.remote.genral.Meta

/** mapToMeta called with the pojo as its argument, as the sales menu mappers call it. */
fun mapToMeta(metaPojo: MetaPojo): Meta = metaPojo.mapToMeta()

package app.settings;

import app.datastore.mapper.MappingCollector;

public final class NordeNoContinuation extends mf.c_2 {
    public int label;
    public final MappingCollector owner;
    public Object result;

    public NordeNoContinuation(MappingCollector collector, kf.e_2 mContinuation) {
        this.owner = collector;
        super(mContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // result and the sign bit of label are set first, because this object is handed straight
        // back to owner.emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

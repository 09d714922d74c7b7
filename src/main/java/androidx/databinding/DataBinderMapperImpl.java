package androidx.databinding;

/** Normally generated per app by the data binding compiler; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zennotro.crichot.DataBinderMapperImpl());
  }
}

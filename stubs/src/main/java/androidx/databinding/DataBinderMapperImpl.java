// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for the app: the merged mapper DataBindingUtil uses, holding the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralnetra.kidsmessenger.student.socialmedia.DataBinderMapperImpl());
    }
}

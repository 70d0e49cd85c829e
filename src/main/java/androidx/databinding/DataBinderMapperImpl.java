package androidx.databinding;

/**
 * The app's root binder mapper, which data binding generates into the app and which the tree
 * lacks; DataBindingUtil asks it for every binding. It asks the modules' mappers, named by package
 * (MergedDataBinderMapper loads <package>.DataBinderMapperImpl by reflection)
 * so that a module not yet in the build is simply left out (each one brings the mappers of the
 * modules it uses). They are added base modules first: where two modules bind the same layout
 * (app_dialog_loading: common and store; activity_photo_preview_own: business and store), the
 * base module's binding is the one made.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.jalriza.corelib");
        addMapper("com.jalriza.common");
        addMapper("com.jalriza.business");
        addMapper("com.jalriza.login");
        addMapper("com.jalriza.main");
        addMapper("com.jalriza.chat");
        addMapper("com.jalriza.square");
        addMapper("com.jalriza.store");
    }
}

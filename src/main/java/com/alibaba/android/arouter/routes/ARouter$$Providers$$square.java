/*
 * Registers the five square providers in the given map under dotted names. Each RouteMeta points
 * at its implementing class with group "square" and a path identical to that class's key in the
 * square group table. The method writes with put only, so an existing entry under the same dotted
 * name would be replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.jalriza.square.impl.MallPageControlImpl;
import com.jalriza.square.impl.NoteFragmentNewInstanceImpl;
import com.jalriza.square.impl.OtherToSquareImpl;
import com.jalriza.square.impl.SquarePageSelectImpl;
import com.jalriza.square.impl.UpdateNoteDataImpl;

import java.util.Map;

public class ARouter$$Providers$$square implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The dotted key names NoteFragmentControl, while the class and path use
    // NoteFragmentNewInstanceImpl, so the two lookups use different strings.
    providers.put("com.jalriza.business.impl.NoteFragmentControl", RouteMeta.build(RouteType.PROVIDER, NoteFragmentNewInstanceImpl.class, "/square/NoteFragmentNewInstanceImpl", "square", null, -1, Integer.MIN_VALUE));
    // The dotted key MainPageSelect maps to SquarePageSelectImpl, so the names differ between
    // lookup by key and lookup by path.
    providers.put("com.jalriza.business.impl.MainPageSelect", RouteMeta.build(RouteType.PROVIDER, SquarePageSelectImpl.class, "/square/SquarePageSelectImpl", "square", null, -1, Integer.MIN_VALUE));
    providers.put("com.jalriza.business.impl.UpdateNoteData", RouteMeta.build(RouteType.PROVIDER, UpdateNoteDataImpl.class, "/square/UpdateNoteDataImpl", "square", null, -1, Integer.MIN_VALUE));
    // MallPageControl is the only key here from com.jalriza.common.impl, and its path keeps the
    // "/square/impl/" segment.
    providers.put("com.jalriza.common.impl.MallPageControl", RouteMeta.build(RouteType.PROVIDER, MallPageControlImpl.class, "/square/impl/MallPageControl", "square", null, -1, Integer.MIN_VALUE));
    // Like MallPageControl above, this path keeps the "/square/impl/" segment, while the first
    // three paths sit directly under "/square/".
    providers.put("com.jalriza.business.impl.OtherToSquare", RouteMeta.build(RouteType.PROVIDER, OtherToSquareImpl.class, "/square/impl/OtherToSquareImpl", "square", null, -1, Integer.MIN_VALUE));
  }
}

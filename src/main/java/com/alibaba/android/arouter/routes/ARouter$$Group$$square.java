/*
 * Fills the route map for the "square" group with sixteen entries: nine activities, two fragments
 * and five providers. Each key is a path in class-name casing. Each RouteMeta stores that path in
 * lowercase, together with the route type, the target class and group "square". The method only
 * calls put on the caller's map, so nothing is read or removed, and a key already present would be
 * replaced. The five provider keys are the exact paths used by the square providers table, so
 * renaming one of them means changing the matching path there too.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriza.square.fragment.MainHeartFragment;
import com.jalriza.square.fragment.MainSquareFragment;
import com.jalriza.square.impl.MallPageControlImpl;
import com.jalriza.square.impl.NoteFragmentNewInstanceImpl;
import com.jalriza.square.impl.OtherToSquareImpl;
import com.jalriza.square.impl.SquarePageSelectImpl;
import com.jalriza.square.impl.UpdateNoteDataImpl;
import com.jalriza.square.view.AuthorActivity;
import com.jalriza.square.view.BlockAuthorActivity;
import com.jalriza.square.view.CollectionActivity;
import com.jalriza.square.view.FanFollowActivity;
import com.jalriza.square.view.MyHomePageActivity;
import com.jalriza.square.view.NoteBrowseHistoryActivity;
import com.jalriza.square.view.NoteDraftsActivity;
import com.jalriza.square.view.ShieldNoteActivity;
import com.jalriza.square.view.UserTrendsActivity;

import java.util.Map;

public class ARouter$$Group$$square implements IRouteGroup {
  /**
   * Keys are put in ascending string order, with the two "/square/impl/" keys last. Each key is
   * distinct, so the placement does not change which class a key maps to.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each row passes null for parameter types, -1 as priority and Integer.MIN_VALUE unchanged.
    // Only the key, type, class and lowercased path change from row to row.
    atlas.put("/square/AuthorActivity", RouteMeta.build(RouteType.ACTIVITY, AuthorActivity.class, "/square/authoractivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/BlockAuthorActivity", RouteMeta.build(RouteType.ACTIVITY, BlockAuthorActivity.class, "/square/blockauthoractivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/square/collectionactivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/FanFollowActivity", RouteMeta.build(RouteType.ACTIVITY, FanFollowActivity.class, "/square/fanfollowactivity", "square", null, -1, Integer.MIN_VALUE));
    // The two fragment rows differ from the activity rows only in carrying RouteType.FRAGMENT
    // instead of ACTIVITY.
    atlas.put("/square/MainHeartFragment", RouteMeta.build(RouteType.FRAGMENT, MainHeartFragment.class, "/square/mainheartfragment", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/MainSquareFragment", RouteMeta.build(RouteType.FRAGMENT, MainSquareFragment.class, "/square/mainsquarefragment", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/MyHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, MyHomePageActivity.class, "/square/myhomepageactivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/NoteBrowseHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, NoteBrowseHistoryActivity.class, "/square/notebrowsehistoryactivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/NoteDraftsActivity", RouteMeta.build(RouteType.ACTIVITY, NoteDraftsActivity.class, "/square/notedraftsactivity", "square", null, -1, Integer.MIN_VALUE));
    // The square providers table registers this class under
    // "com.jalriza.business.impl.NoteFragmentControl" and uses this key, in this case, as its path.
    atlas.put("/square/NoteFragmentNewInstanceImpl", RouteMeta.build(RouteType.PROVIDER, NoteFragmentNewInstanceImpl.class, "/square/notefragmentnewinstanceimpl", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/ShieldNoteActivity", RouteMeta.build(RouteType.ACTIVITY, ShieldNoteActivity.class, "/square/shieldnoteactivity", "square", null, -1, Integer.MIN_VALUE));
    // The square providers table reaches SquarePageSelectImpl under the dotted key
    // "com.jalriza.business.impl.MainPageSelect", with this key as its path.
    atlas.put("/square/SquarePageSelectImpl", RouteMeta.build(RouteType.PROVIDER, SquarePageSelectImpl.class, "/square/squarepageselectimpl", "square", null, -1, Integer.MIN_VALUE));
    // Reached through the providers table under "com.jalriza.business.impl.UpdateNoteData", whose
    // path is this key, Impl suffix included.
    atlas.put("/square/UpdateNoteDataImpl", RouteMeta.build(RouteType.PROVIDER, UpdateNoteDataImpl.class, "/square/updatenotedataimpl", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/UserTrendsActivity", RouteMeta.build(RouteType.ACTIVITY, UserTrendsActivity.class, "/square/usertrendsactivity", "square", null, -1, Integer.MIN_VALUE));
    // This is the path that the square providers table maps to the
    // "com.jalriza.common.impl.MallPageControl" key.
    atlas.put("/square/impl/MallPageControl", RouteMeta.build(RouteType.PROVIDER, MallPageControlImpl.class, "/square/impl/mallpagecontrol", "square", null, -1, Integer.MIN_VALUE));
    // The providers key "com.jalriza.business.impl.OtherToSquare" uses this key as its path.
    // Unlike MallPageControl above, this key keeps the full class name, with its Impl suffix,
    // after the "/square/impl/" segment.
    atlas.put("/square/impl/OtherToSquareImpl", RouteMeta.build(RouteType.PROVIDER, OtherToSquareImpl.class, "/square/impl/othertosquareimpl", "square", null, -1, Integer.MIN_VALUE));
  }
}

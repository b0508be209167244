/*
 * Composable body that builds a Runner when the composer runs it. The Runner combines the stored
 * source, a default image transform, a remembered loader and a remembered update job, and is
 * wrapped in a Flow on Dispatchers.Default and passed to Bundles.compose with theme colors. The
 * loader is rebuilt only when scope or id change, and the job only when item, items, handler or
 * filter change by instance; both share the dispatcher holder. When the composer says to skip, the
 * whole group is skipped.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ReadWriteEffect implements Clip {

   public ReadWriteEffect(Source source, Owner scope, Long inputVal, BookFolderItemRecord outputRec, List outputMedia, LibraryViewModelBase dataSource, Filter logger, ValueHolder appScope, Clock schedulers, ValueHolder ioScheduler, Sink actionDispatcher, ValueHolder defaultScheduler) {
      super();
      this.source = source;
      this.scope = scope;
      this.id = inputVal;
      this.item = outputRec;
      this.items = outputMedia;
      this.handler = dataSource;
      this.filter = logger;
      this.dispatcher = appScope;
      this.clock = schedulers;
      this.ioDispatcher = ioScheduler;
      this.sink = actionDispatcher;
      this.defaultDispatcher = defaultScheduler;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
      Scope scopeReceiver = (Scope)receiver;
      Composer composer = (Composer)composerArg;
      int flags = ((Number)flagsArg).intValue();
      scopeReceiver.getClass();
      if(composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
         Owner scope = this.scope;
         boolean scopeChanged = composer.changed(scope);
         Long id = this.id;
         boolean changed = scopeChanged | composer.changed(id);
         // rememberedValue is read three times in a fixed order: for the loader, the job and
         // dismiss. Each result is cast to a different type, so the reads and their
         // updateRemembered calls must keep this order.
         Object loader = composer.rememberedValue();
         ValueHolder dispatcher = this.dispatcher;
         EmptyValue empty = Composers.EMPTY;
         // The EMPTY marker means nothing has been remembered yet, so the first run always creates
         // the loader.
         if(changed || loader == empty) {
            loader = new ScopeCallback(scope, id, dispatcher, 1);
            composer.updateRemembered(loader);
         }

         KeyFunction loadFunction = (KeyFunction)loader;
         BookFolderItemRecord item = this.item;
         boolean itemChanged = composer.changedInstance(item) | composer.changedInstance(this.items);
         LibraryViewModelBase handler = this.handler;
         boolean jobChanged = itemChanged | composer.changedInstance(handler) | composer.changedInstance(this.filter);
         Object job = composer.rememberedValue();
         // clock, ioDispatcher, sink and defaultDispatcher are not compared, so a new value in
         // only these fields keeps the job that was already remembered.
         if(jobChanged || job == empty) {
            PendingUpdateJob pendingJob = new PendingUpdateJob(this.clock, handler, dispatcher, this.ioDispatcher, this.sink, this.defaultDispatcher, item, this.items, this.filter);
            composer.updateRemembered(pendingJob);
            job = pendingJob;
         }

         Computable action = (Computable)job;
         ImageDecoder transform = ImageDecoder.DEFAULT_TRANSFORM;
         loadFunction.getClass();
         action.getClass();
         Runner runner = new Runner(this.source, transform, loadFunction, action, 1);
         Flow modifier = Flows.wrap(Dispatchers.Default, runner);
         LocalKey themeKey;
         // The theme is read four times: primary supplies the first color and surface supplies the
         // other three.
         Params params = new Params(((Theme)composer.consume(themeKey = ThemeKey.KEY)).primary, ((Theme)composer.consume(themeKey)).surface, ((Theme)composer.consume(themeKey)).surface, ((Theme)composer.consume(themeKey)).surface);
         Object dismiss = composer.rememberedValue();
         // Dismiss is created once and never replaced, because no input is compared for it.
         if(dismiss == empty) {
            dismiss = DefaultActions.NOOP;
            composer.updateRemembered(dismiss);
         }

         Bundles.compose((Action)dismiss, modifier, false, params, null, Modifiers.NONE, composer, 1572870, 52);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public final Source source;
   public final Owner scope;
   public final Long id;
   public final BookFolderItemRecord item;
   public final List items;
   public final LibraryViewModelBase handler;
   public final Filter filter;
   public final ValueHolder dispatcher;
   public final Clock clock;
   public final ValueHolder ioDispatcher;
   public final Sink sink;
   public final ValueHolder defaultDispatcher;
}

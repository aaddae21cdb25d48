/*
 * Subscribes to a wrapped Source through a mapping observer. Kind 0 uses ObserverWrapper with 1 as
 * its first argument, and any other kind uses MappingObserver in its mapping mode. Nothing is
 * mapped until the returned Source is subscribed.
 */
package rx.operators;

import rx.core.OfflineCallback;
import rx.core.Source;
import app.functional.ThrowingFunction;
import rx.observers.ObserverWrapper;

public final class SourceOperator extends Source {
  public final ThrowingFunction mapper;
  public final int kind;

  public final Source source;

  public SourceOperator(Source source, ThrowingFunction mapping, int kind) {
    this.kind = kind;
    this.mapper = mapping;
    this.source = source;
  }

  @Override
  public final void subscribeActual(OfflineCallback observer) {
    int kind = this.kind;
    Source source = this.source;
    ThrowingFunction mapping = this.mapper;

    switch (kind) {

      case 0:
        source.subscribe(new ObserverWrapper(1, observer, mapping));
        return;
      default:
        // This MappingObserver constructor selects the mapping mode, kind 1.
        source.subscribe(new MappingObserver(observer, mapping));
        return;
    }
  }
}

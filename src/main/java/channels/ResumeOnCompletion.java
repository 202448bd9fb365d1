/*
 * Callback that resumes a waiting continuation, where caseIndex chooses the resume value. Indexes
 * 0 and 1 resume with Unit, 2 with the token, and 3 with LocationSuccess. Any other index resumes
 * with Unit, but only while the continuation is still active.
 */
package channels;

import c7.f6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResumeOnCompletion extends Lambda implements Function1 {
  public final int caseIndex;
  public final kotlinx.coroutines.CancellableContinuation continuation;

  public ResumeOnCompletion(kotlinx.coroutines.CancellableContinuationImpl cont, int caseIndex) {
    super(1);
    this.caseIndex = caseIndex;
    this.continuation = cont;
  }

  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch (this.caseIndex) {
      case 0:
        this.continuation.resumeWith(unit);
        return unit;
      case 1:
        this.continuation.resumeWith(unit);
        return unit;
      case 2: {
        String token = (String) obj;
        f6_2.j(token);
        // An empty token resumes the continuation with the value f6_2.G builds from an Exception,
        // instead of with the string.
        this.continuation.resumeWith(token.length() <= 0 ? f6_2.G(new Exception("Token is empty")) : token);
        return unit;
      }
      case 3:
        this.continuation.resumeWith(app.location.LocationSuccess.INSTANCE);
        return unit;
      default:
        f6_2.n("it", (Unit) obj);
        f6_2.n("<this>", this.continuation);
        // The active check skips a continuation that has already completed or been cancelled.
        if (this.continuation.isActive()) {
          this.continuation.resumeWith(unit);
        }
        return unit;
    }
  }
}

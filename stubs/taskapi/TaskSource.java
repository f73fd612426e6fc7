package taskapi;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play core's compiled name for play-services-tasks' source. */
public final class TaskSource extends TaskCompletionSource<Void> {
}

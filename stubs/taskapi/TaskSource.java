package taskapi;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play core's task source under its compiled name: play-services-tasks' TaskCompletionSource. */
public final class TaskSource extends TaskCompletionSource<Void> {
}

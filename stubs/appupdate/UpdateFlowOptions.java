package appupdate;

/** Play app-update's flow options under their compiled name (type: AppUpdateType). */
public class UpdateFlowOptions {
   public final int type;

   public UpdateFlowOptions(int type, boolean allowAssetPackDeletion) {
      this.type = type;
   }
}

package app.nordevio;

import com.myapplication.module.nordevio.PreparedNordevioActivity;

/**
 * Passed as the listener to NordeVioAdapter's ready-made constructor.
 */
public final class PreparedActivityHolder {
    public final PreparedNordevioActivity activity;

    public PreparedActivityHolder(PreparedNordevioActivity preparedNordevioActivity) {
        this.activity = preparedNordevioActivity;
    }
}

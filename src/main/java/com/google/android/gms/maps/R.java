package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ambientEnabled = 2130968635;
        public static final int backgroundColor = 2130968659;
        public static final int cameraBearing = 2130968742;
        public static final int cameraMaxZoomPreference = 2130968743;
        public static final int cameraMinZoomPreference = 2130968744;
        public static final int cameraTargetLat = 2130968745;
        public static final int cameraTargetLng = 2130968746;
        public static final int cameraTilt = 2130968747;
        public static final int cameraZoom = 2130968748;
        public static final int latLngBoundsNorthEastLatitude = 2130969245;
        public static final int latLngBoundsNorthEastLongitude = 2130969246;
        public static final int latLngBoundsSouthWestLatitude = 2130969247;
        public static final int latLngBoundsSouthWestLongitude = 2130969248;
        public static final int liteMode = 2130969344;
        public static final int mapId = 2130969349;
        public static final int mapType = 2130969350;
        public static final int uiCompass = 2130969907;
        public static final int uiMapToolbar = 2130969908;
        public static final int uiRotateGestures = 2130969909;
        public static final int uiScrollGestures = 2130969910;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969911;
        public static final int uiTiltGestures = 2130969912;
        public static final int uiZoomControls = 2130969913;
        public static final int uiZoomGestures = 2130969914;
        public static final int useViewLifecycle = 2130969921;
        public static final int zOrderOnTop = 2130969953;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 2131362324;
        public static final int none = 2131362523;
        public static final int normal = 2131362524;
        public static final int satellite = 2131362665;
        public static final int terrain = 2131362764;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;
        public static final int[] MapAttrs = {attr.ambientEnabled, attr.backgroundColor, attr.cameraBearing, attr.cameraMaxZoomPreference, attr.cameraMinZoomPreference, attr.cameraTargetLat, attr.cameraTargetLng, attr.cameraTilt, attr.cameraZoom, attr.latLngBoundsNorthEastLatitude, attr.latLngBoundsNorthEastLongitude, attr.latLngBoundsSouthWestLatitude, attr.latLngBoundsSouthWestLongitude, attr.liteMode, attr.mapId, attr.mapType, attr.uiCompass, attr.uiMapToolbar, attr.uiRotateGestures, attr.uiScrollGestures, attr.uiScrollGesturesDuringRotateOrZoom, attr.uiTiltGestures, attr.uiZoomControls, attr.uiZoomGestures, attr.useViewLifecycle, attr.zOrderOnTop};

        private styleable() {
        }
    }
}

package adload;

public class AdLoadCallback2 {
}

set -e
mvn -q dependency:resolve
mkdir -p target
M=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -p $M/androidx/test/monitor/1.8.0/*.aar classes.jar > target/m.jar
unzip -oq target/m.jar -d target/test-classes
mvn test "$@"

#!/usr/bin/env bash
# Writes the build's left-out list with Kotlin and Java as one cycle: kotlinc reads the Java sources that are in
# (at first all of them) and keeps the .kt files that compile; build/leftout.py then finds the Java files that
# don't compile with those classes; repeated until nothing changes. Run from the project root after `mvn generate-sources`
# has taken the AARs out (target/aar) once; needs the Kotlin compiler that kotlin-maven-plugin brings to ~/.m2.
set -euo pipefail
cd "$(dirname "$0")/.."
m=~/.m2/repository/org/jetbrains
kv=2.2.10
K=$m/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$(ls $m/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | head -n 1):$m/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$m/kotlin/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m/kotlin/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls $m/intellij/deps/trove4j/*/trove4j-*.jar | head -n 1):$m/annotations/13.0/annotations-13.0.jar
bash build/prepare.sh >/dev/null
mvn -q -B dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=target/cp.txt >/dev/null
cp=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:):$(ls target/aar/*/classes.jar target/aar/*/libs/*.jar 2>/dev/null | paste -sd:)
ko=target/leftout-kt; export LEFTOUT_TMP=target/leftout-java; mkdir -p $LEFTOUT_TMP
kts=$(find src/main/java -name '*.kt' | sort); javas=$(find src/main/java -name '*.java' | sort)
for round in 1 2 3 4 5 6 7 8; do
  for i in 1 2 3 4 5 6; do
    [ -z "$kts" ] && break
    rm -rf $ko
    java -cp $K:$cp org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 -d $ko \
      -cp $cp $kts $javas $(find stubs target/generated-sources/r -name '*.java') > target/leftout-kt.log 2>&1 || true
    bad=$(grep -oE '^src/main/java/\S+\.kt' target/leftout-kt.log | sort -u || true)
    [ -z "$bad" ] && break
    kts=$(comm -23 <(echo "$kts" | tr ' ' '\n') <(echo "$bad"))
  done
  python3 build/leftout.py $ko:$cp $kts
  excl=$(grep -oE '<exclude>[^<]*\.java</exclude>' pom.xml | sed -E 's|</?exclude>||g; s|^|src/main/java/|' | sort)
  next=$(comm -23 <(find src/main/java -name '*.java' | sort) <(echo "$excl"))
  [ "$next" == "$javas" ] && break
  javas=$next
done
